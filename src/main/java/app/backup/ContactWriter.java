/*
 * Turns a parsed vCard into a list of ContentProviderOperation inserts and applies them in one
 * applyBatch call on the contacts authority. insertContact starts the batch with a new raw contact
 * and lets every data row refer back to it. updateContact starts with a delete of the raw
 * contact's existing data rows, then adds rows keyed by its id. addData builds the rows, newData
 * fills in the shared raw contact id and mimetype, and phoneType and join map vCard values onto
 * contacts columns.
 */
package app.backup;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ezvcard.VCard;
import ezvcard.parameter.AddressType;
import ezvcard.parameter.EmailType;
import ezvcard.parameter.TelephoneType;
import ezvcard.property.Address;
import ezvcard.property.Email;
import ezvcard.property.FormattedName;
import ezvcard.property.Nickname;
import ezvcard.property.Note;
import ezvcard.property.Organization;
import ezvcard.property.StructuredName;
import ezvcard.property.Telephone;
import ezvcard.property.Title;
import ezvcard.property.Url;

/**
 * Writes a restored vCard into the phone's contacts: as a new raw contact, or over the data rows
 * of an existing raw contact. Name, nickname, phone numbers, e-mails, postal addresses,
 * organization and title, notes and web sites are written.
 */
public class ContactWriter {
    /**
     * Resolver taken once from the context; both public entry points apply their batches through
     * it.
     */
    public final ContentResolver contentResolver;

    public ContactWriter(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    /**
     * A failure of applyBatch reaches the caller as RemoteException or
     * OperationApplicationException.
     */
    public void insertContact(VCard vCard) throws RemoteException, OperationApplicationException {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // Must stay operation 0 of the batch, because newData points each data row's raw contact
        // id back to index 0 when it is given -1. Account type and name are null, so the raw
        // contact belongs to no account.
        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // -1 selects the back reference instead of a fixed id.
        addData(operations, vCard, -1L);
        contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
    }

    /**
     * Replaces all data rows of the raw contact with the ones of the vCard.
     */
    public void updateContact(VCard vCard, Long rawContactId) throws RemoteException, OperationApplicationException {
        // A null id means there is no raw contact to overwrite, so a new one is created instead.
        if (rawContactId == null) {
            insertContact(vCard);
            return;
        }
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // The delete is first in the batch, so it runs before the inserts below and removes only
        // the old rows. The raw contacts row itself is kept, and the new data rows reuse its id.
        operations.add(ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection(ContactsContract.Data.RAW_CONTACT_ID + "=?",
                        new String[]{String.valueOf(rawContactId)})
                .build());
        addData(operations, vCard, rawContactId);
        contentResolver.applyBatch(ContactsContract.AUTHORITY, operations);
    }

    /**
     * rawContactId -1 refers back to the raw contact inserted first in the batch.
     */
    private void addData(List<ContentProviderOperation> operations, VCard vCard, long rawContactId) {
        // One structured-name row is written when the card has either name property. Columns that
        // belong to a missing property are left out of the row.
        StructuredName structuredName = vCard.getStructuredName();
        FormattedName formattedName = vCard.getFormattedName();
        if (structuredName != null || formattedName != null) {
            ContentProviderOperation.Builder builder = newData(rawContactId,
                    ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
            if (formattedName != null) {
                builder.withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, formattedName.getValue());
            }
            if (structuredName != null) {
                builder.withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, structuredName.getFamily());
                builder.withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, structuredName.getGiven());
                // join turns several names into one space-separated value: additional names
                // ["Ann", "Marie"] give "Ann Marie", and an empty list gives null.
                builder.withValue(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME, join(structuredName.getAdditionalNames()));
                builder.withValue(ContactsContract.CommonDataKinds.StructuredName.PREFIX, join(structuredName.getPrefixes()));
                builder.withValue(ContactsContract.CommonDataKinds.StructuredName.SUFFIX, join(structuredName.getSuffixes()));
            }
            operations.add(builder.build());
        }

        // Only the nickname property returned here is used, and all its values share one row:
        // ["Bob", "Bobby"] becomes "Bob Bobby".
        Nickname nickname = vCard.getNickname();
        if (nickname != null && !nickname.getValues().isEmpty()) {
            operations.add(newData(rawContactId, ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Nickname.NAME, join(nickname.getValues()))
                    .build());
        }

        for (Telephone telephone : vCard.getTelephoneNumbers()) {
            String number = telephone.getText();
            // A number given only as a tel URI is read from the URI. A telephone with neither text
            // nor a URI number is skipped.
            if (TextUtils.isEmpty(number) && telephone.getUri() != null) {
                number = telephone.getUri().getNumber();
            }
            if (TextUtils.isEmpty(number)) continue;
            operations.add(newData(rawContactId, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, phoneType(telephone.getTypes()))
                    .build());
        }

        for (Email email : vCard.getEmails()) {
            if (TextUtils.isEmpty(email.getValue())) continue;
            int type = ContactsContract.CommonDataKinds.Email.TYPE_OTHER;
            // HOME is checked before WORK, so an e-mail with both types is stored as home, and one
            // with neither is stored as other.
            if (email.getTypes().contains(EmailType.HOME)) {
                type = ContactsContract.CommonDataKinds.Email.TYPE_HOME;
            } else if (email.getTypes().contains(EmailType.WORK)) {
                type = ContactsContract.CommonDataKinds.Email.TYPE_WORK;
            }
            operations.add(newData(rawContactId, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, email.getValue())
                    .withValue(ContactsContract.CommonDataKinds.Email.TYPE, type)
                    .build());
        }

        // Addresses are never skipped, even when every part is empty. The type follows the same
        // HOME-then-WORK order as e-mails.
        for (Address address : vCard.getAddresses()) {
            int type = ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER;
            if (address.getTypes().contains(AddressType.HOME)) {
                type = ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME;
            } else if (address.getTypes().contains(AddressType.WORK)) {
                type = ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK;
            }
            operations.add(newData(rawContactId, ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, address.getStreetAddressFull())
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POBOX, address.getPoBox())
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD, address.getExtendedAddressFull())
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, address.getLocality())
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION, address.getRegion())
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, address.getPostalCode())
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, address.getCountry())
                    .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE, type)
                    .build());
        }

        Organization organization = vCard.getOrganization();
        List<Title> titles = vCard.getTitles();
        // One organization row holds company, department and title. It is written when there is a
        // non-empty organization or at least one title.
        if ((organization != null && !organization.getValues().isEmpty()) || !titles.isEmpty()) {
            ContentProviderOperation.Builder builder = newData(rawContactId,
                    ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
            if (organization != null && !organization.getValues().isEmpty()) {
                List<String> values = organization.getValues();
                // The first organization value is the company and the rest become the department:
                // ["A", "B", "C"] gives company "A" and department "B C".
                builder.withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, values.get(0));
                if (values.size() > 1) {
                    builder.withValue(ContactsContract.CommonDataKinds.Organization.DEPARTMENT,
                            join(values.subList(1, values.size())));
                }
            }
            if (!titles.isEmpty()) {
                // Only the first title is kept.
                builder.withValue(ContactsContract.CommonDataKinds.Organization.TITLE, titles.get(0).getValue());
            }
            operations.add(builder.build());
        }

        // Each non-empty note becomes its own row, and so does each non-empty URL below; web sites
        // are always typed other.
        for (Note note : vCard.getNotes()) {
            if (TextUtils.isEmpty(note.getValue())) continue;
            operations.add(newData(rawContactId, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Note.NOTE, note.getValue())
                    .build());
        }

        for (Url url : vCard.getUrls()) {
            if (TextUtils.isEmpty(url.getValue())) continue;
            operations.add(newData(rawContactId, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Website.URL, url.getValue())
                    .withValue(ContactsContract.CommonDataKinds.Website.TYPE,
                            ContactsContract.CommonDataKinds.Website.TYPE_OTHER)
                    .build());
        }
    }

    private ContentProviderOperation.Builder newData(long rawContactId, String mimeType) {
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);
        // A negative id means the raw contact is inserted in the same batch, so the id is taken
        // from the result of operation 0. That is only right when operation 0 is that insert, as
        // in insertContact.
        if (rawContactId < 0) {
            builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0);
        } else {
            builder.withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        }
        return builder.withValue(ContactsContract.Data.MIMETYPE, mimeType);
    }

    private static int phoneType(List<TelephoneType> types) {
        // Fax is checked first: a fax tagged HOME is a home fax, and any other fax is a work fax,
        // even without WORK.
        if (types.contains(TelephoneType.FAX)) {
            return types.contains(TelephoneType.HOME)
                    ? ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME
                    : ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK;
        }
        // Without fax, the first match in this order wins: cell, pager, car, work, home. Types
        // [WORK, CELL] give mobile, and no match gives other.
        if (types.contains(TelephoneType.CELL)) return ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
        if (types.contains(TelephoneType.PAGER)) return ContactsContract.CommonDataKinds.Phone.TYPE_PAGER;
        if (types.contains(TelephoneType.CAR)) return ContactsContract.CommonDataKinds.Phone.TYPE_CAR;
        if (types.contains(TelephoneType.WORK)) return ContactsContract.CommonDataKinds.Phone.TYPE_WORK;
        if (types.contains(TelephoneType.HOME)) return ContactsContract.CommonDataKinds.Phone.TYPE_HOME;
        return ContactsContract.CommonDataKinds.Phone.TYPE_OTHER;
    }

    private static String join(List<String> values) {
        // A missing or empty list stores null in the column rather than an empty string.
        if (values == null || values.isEmpty()) return null;
        return TextUtils.join(" ", values);
    }
}
