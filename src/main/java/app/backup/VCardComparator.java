package app.backup;

import ezvcard.VCard;

import java.util.Comparator;

public class VCardComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        VCard vcard1 = (VCard) lhs;
        VCard vcard2 = (VCard) rhs;

        String sortKey1 = getSortKey(vcard1);
        String sortKey2 = getSortKey(vcard2);
        return sortKey1.compareToIgnoreCase(sortKey2);
    }

    public static String getSortKey(VCard vcard) {
        if (vcard.getFormattedName() != null) {
            return vcard.getFormattedName().getValue();
        } else if (vcard.getTelephoneNumbers() != null && vcard.getTelephoneNumbers().size() > 0) {
            return vcard.getTelephoneNumbers().get(0).getText();
        } else if (vcard.getEmails() != null && vcard.getEmails().size() > 0) {
            return vcard.getEmails().get(0).getValue();
        } else {
            return "";
        }
    }
}
