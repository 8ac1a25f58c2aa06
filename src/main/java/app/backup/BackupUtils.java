package app.backup;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.text.TextUtils;

import com.lorvito.home.api.model.SystemCallLog;
import com.lorvito.home.api.model.SystemSms;
import com.lorvito.utils.FileUtils;

import ezvcard.Ezvcard;
import ezvcard.VCard;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import app.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class BackupUtils {
    public static SystemCallLog readCallLog(Cursor cursor) {
        SystemCallLog log = new SystemCallLog();
        log.setNumber(cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER)));
        log.setNumberPresentation(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.NUMBER_PRESENTATION)));
        log.setDate(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE)));
        log.setDuration(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION)));
        log.setType(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE)));
        log.setIsNew(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.NEW)));
        log.setCachedName(cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME)));
        log.setCachedNumberType(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.CACHED_NUMBER_TYPE)));
        log.setCachedNumberLabel(cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NUMBER_LABEL)));
        log.setIsRead(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.IS_READ)));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            log.setPostDialDigits(cursor.getString(cursor.getColumnIndex(CallLog.Calls.POST_DIAL_DIGITS)));
            log.setViaNumber(cursor.getString(cursor.getColumnIndex(CallLog.Calls.VIA_NUMBER)));
            log.setLastModified(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.LAST_MODIFIED)));
            log.setDataUsage(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATA_USAGE)));
            log.setFeatures(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.FEATURES)));
            log.setPhoneAccountComponentName(cursor.getString(cursor.getColumnIndex(CallLog.Calls.PHONE_ACCOUNT_COMPONENT_NAME)));
            log.setPhoneAccountId(cursor.getString(cursor.getColumnIndex(CallLog.Calls.PHONE_ACCOUNT_ID)));
            log.setCountryIso(cursor.getString(cursor.getColumnIndex(CallLog.Calls.COUNTRY_ISO)));
            log.setVoicemailUri(cursor.getString(cursor.getColumnIndex(CallLog.Calls.VOICEMAIL_URI)));
            log.setGeocodedLocation(cursor.getString(cursor.getColumnIndex(CallLog.Calls.GEOCODED_LOCATION)));
            log.setCachedLookupUri(cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_LOOKUP_URI)));
            log.setCachedMatchedNumber(cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_MATCHED_NUMBER)));
            log.setCachedNormalizedNumber(cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NORMALIZED_NUMBER)));
            log.setCachedPhotoId(cursor.getInt(cursor.getColumnIndex(CallLog.Calls.CACHED_PHOTO_ID)));
            log.setCachedPhotoUri(cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_PHOTO_URI)));
            log.setCachedFormattedNumber(cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_FORMATTED_NUMBER)));
        }
        return log;
    }

    public static SystemSms readSms(Cursor cursor) {
        SystemSms sms = new SystemSms();
        sms.setAddress(cursor.getString(cursor.getColumnIndex(Telephony.Sms.ADDRESS)));
        sms.setPerson(cursor.getInt(cursor.getColumnIndex(Telephony.Sms.PERSON)));
        sms.setDate(cursor.getLong(cursor.getColumnIndex(Telephony.Sms.DATE)));
        sms.setDateSent(cursor.getLong(cursor.getColumnIndex(Telephony.Sms.DATE_SENT)));
        sms.setProtocol(cursor.getInt(cursor.getColumnIndex(Telephony.Sms.PROTOCOL)));
        sms.setRead(cursor.getInt(cursor.getColumnIndex(Telephony.Sms.READ)));
        sms.setStatus(cursor.getInt(cursor.getColumnIndex(Telephony.Sms.STATUS)));
        sms.setType(cursor.getInt(cursor.getColumnIndex(Telephony.Sms.TYPE)));
        sms.setReplyPathPresent(cursor.getInt(cursor.getColumnIndex(Telephony.Sms.REPLY_PATH_PRESENT)));
        sms.setBody(cursor.getString(cursor.getColumnIndex(Telephony.Sms.BODY)));
        sms.setSubject(cursor.getString(cursor.getColumnIndex(Telephony.Sms.SUBJECT)));
        sms.setServiceCenter(cursor.getString(cursor.getColumnIndex(Telephony.Sms.SERVICE_CENTER)));
        sms.setLocked(cursor.getInt(cursor.getColumnIndex(Telephony.Sms.LOCKED)));
        sms.setErrorCode(cursor.getInt(cursor.getColumnIndex(Telephony.Sms.ERROR_CODE)));
        sms.setSeen(cursor.getInt(cursor.getColumnIndex(Telephony.Sms.SEEN)));
        return sms;
    }

    public static VCard readVCard (Cursor cursor, Context context) {
        String lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
        
        Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
        InputStream stream= null;
        VCard vCard = null;
        try {
            stream = context.getContentResolver().openInputStream(uri);

            List<VCard> vCardList = new ArrayList<>();
            vCardList.addAll(Ezvcard.parse(stream).all());
            if (vCardList.size() > 0) {
                vCard = vCardList.get(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return vCard;
    }

    public static void insertCallLog(Context context, SystemCallLog log) {
        ContentValues values = new ContentValues();
        values.clear();
        values.put(CallLog.Calls.NUMBER, log.getNumber());
        values.put(CallLog.Calls.NUMBER_PRESENTATION, log.getNumberPresentation());
        values.put(CallLog.Calls.DATE, log.getDate());
        values.put(CallLog.Calls.DURATION, log.getDuration());
        values.put(CallLog.Calls.TYPE, log.getType());

        values.put(CallLog.Calls.NEW, log.getIsNew());
        values.put(CallLog.Calls.CACHED_NAME, log.getCachedName());
        values.put(CallLog.Calls.CACHED_NUMBER_TYPE, log.getCachedNumberType());
        values.put(CallLog.Calls.CACHED_NUMBER_LABEL, log.getCachedNumberLabel());
        values.put(CallLog.Calls.IS_READ, log.getIsRead());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            values.put(CallLog.Calls.POST_DIAL_DIGITS, log.getPostDialDigits());
            values.put(CallLog.Calls.VIA_NUMBER, log.getViaNumber());
            values.put(CallLog.Calls.LAST_MODIFIED, log.getLastModified());
            values.put(CallLog.Calls.DATA_USAGE, log.getDataUsage());
            values.put(CallLog.Calls.FEATURES, log.getFeatures());
            values.put(CallLog.Calls.PHONE_ACCOUNT_COMPONENT_NAME, log.getPhoneAccountComponentName());
            values.put(CallLog.Calls.PHONE_ACCOUNT_ID, log.getPhoneAccountId());
            values.put(CallLog.Calls.COUNTRY_ISO, log.getCountryIso());
            values.put(CallLog.Calls.VOICEMAIL_URI, log.getVoicemailUri());
            values.put(CallLog.Calls.GEOCODED_LOCATION, log.getGeocodedLocation());
            values.put(CallLog.Calls.CACHED_LOOKUP_URI, log.getCachedLookupUri());
            values.put(CallLog.Calls.CACHED_MATCHED_NUMBER, log.getCachedMatchedNumber());
            values.put(CallLog.Calls.CACHED_NORMALIZED_NUMBER, log.getCachedNormalizedNumber());
            values.put(CallLog.Calls.CACHED_PHOTO_ID, log.getCachedPhotoId());
            values.put(CallLog.Calls.CACHED_PHOTO_URI, log.getCachedPhotoUri());
            values.put(CallLog.Calls.CACHED_FORMATTED_NUMBER, log.getCachedFormattedNumber());
        }

        context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    public static void insertSms(Context context, SystemSms sms) {
        ContentValues values = new ContentValues();
        values.clear();
        values.put(Telephony.Sms.ADDRESS, CommonUtils.nullToEmpty(sms.getAddress()));
        values.put(Telephony.Sms.PERSON, sms.getPerson());
        values.put(Telephony.Sms.DATE, sms.getDate());
        values.put(Telephony.Sms.DATE_SENT, sms.getDateSent());
        values.put(Telephony.Sms.PROTOCOL, sms.getProtocol());
        values.put(Telephony.Sms.READ, sms.getRead());
        values.put(Telephony.Sms.STATUS, sms.getStatus());
        values.put(Telephony.Sms.TYPE, sms.getType());
        values.put(Telephony.Sms.REPLY_PATH_PRESENT, sms.getReplyPathPresent());
        values.put(Telephony.Sms.BODY, CommonUtils.nullToEmpty(sms.getBody()));
        values.put(Telephony.Sms.SUBJECT, CommonUtils.nullToEmpty(sms.getSubject()));
        values.put(Telephony.Sms.SERVICE_CENTER, CommonUtils.nullToEmpty(sms.getServiceCenter()));
        values.put(Telephony.Sms.LOCKED, sms.getLocked());
        values.put(Telephony.Sms.ERROR_CODE, sms.getErrorCode());
        values.put(Telephony.Sms.SEEN, sms.getSeen());

        try {
            context.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void restoreCallLogs(Context context, String path) {
        File file = new File(path);
        List<SystemCallLog> vCallLogList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String originalJsonString = FileUtils.readFileToString(file);
            if (!TextUtils.isEmpty(originalJsonString)) {
                Type type = new TypeToken<List<SystemCallLog>>() {}.getType();
                vCallLogList.addAll((Collection<SystemCallLog>) new Gson().fromJson(originalJsonString, type));
            }

            cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
                    null,
                    null,
                    null,
                    CallLog.Calls.DATE + " DESC");
            TreeMap<SystemCallLog, Long> treeMap = new TreeMap<>(new CallLogComparator());

            if (cursor!= null && cursor.getCount() >0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    SystemCallLog callLog = readCallLog(cursor);
                    long id = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE));
                    treeMap.put(callLog, id);
                    cursor.moveToNext();
                }
            }
            for (int i = 0; i < vCallLogList.size(); ++i) {
                SystemCallLog callLog = vCallLogList.get(i);
                // Only insert entries that are not already on the phone
                if (TextUtils.isEmpty(CallLogComparator.getSortKey(callLog)) || !treeMap.containsKey(callLog)) {
                    insertCallLog(context, callLog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static void mergeSms(Context context, List<SystemSms> smsObj) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI,
                    null,
                    null,
                    null,
                    Telephony.Sms.DATE + " DESC");
            TreeMap<SystemSms, Long> treeMap = new TreeMap<>(new SmsComparator());

            if (cursor!= null && cursor.getCount() >0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    SystemSms sms = readSms(cursor);
                    long id = cursor.getLong(cursor.getColumnIndex(Telephony.Sms.DATE));
                    treeMap.put(sms, id);
                    cursor.moveToNext();
                }
            }
            for (int i = 0; i < smsObj.size(); ++i) {
                SystemSms sms = smsObj.get(i);
                // Skip messages that are already on the phone
                if (!TextUtils.isEmpty(SmsComparator.getSortKey(sms)) && treeMap.containsKey(sms)) {
                    continue;
                }
                insertSms(context, sms);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static void restoreContacts(Context context, String path) {
        File file = new File(path);
        List<VCard> vCardList = new ArrayList<>();
        Cursor cursor = null;
        try {
            ContactWriter contactWriter = new ContactWriter(context);
            vCardList.addAll(Ezvcard.parse(file).all());
            Collections.sort(vCardList, new VCardComparator());

            cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                    null,
                    null,
                    null,
                    null);
            TreeMap<VCard, Long> treeMap = new TreeMap<>(new VCardComparator());

            if (cursor!= null && cursor.getCount() >0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    VCard contact = readVCard(cursor, context);
                    if (contact != null) {
                        long id = cursor.getLong(cursor.getColumnIndex("NAME_RAW_CONTACT_ID"));
                        treeMap.put(contact, id);
                    }
                    cursor.moveToNext();
                }
            }
            for (int i = 0; i < vCardList.size(); ++i) {
                VCard vCard = vCardList.get(i);
                if (VCardComparator.getSortKey(vCard).isEmpty() || !treeMap.containsKey(vCard)) {
                    contactWriter.insertContact(vCard);
                } else {
                    contactWriter.updateContact(vCard, treeMap.get(vCard));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static void restoreSms(Context context, String path) {
        File file = new File(path);
        List<SystemSms> vSmsList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String originalJsonString = FileUtils.readFileToString(file);
            if (!TextUtils.isEmpty(originalJsonString)) {
                Type type = new TypeToken<List<SystemSms>>() {}.getType();
                vSmsList.addAll((Collection<SystemSms>) new Gson().fromJson(originalJsonString, type));
            }
            cursor = context.getContentResolver().query(Telephony.Sms.CONTENT_URI,
                    null,
                    null,
                    null,
                    Telephony.Sms.DATE + " DESC");
            TreeMap<SystemSms, Long> treeMap = new TreeMap<>(new SmsComparator());

            if (cursor!= null && cursor.getCount() >0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    SystemSms sms = readSms(cursor);
                    long id = cursor.getLong(cursor.getColumnIndex(Telephony.Sms.DATE));
                    treeMap.put(sms, id);
                    cursor.moveToNext();
                }
            }
            for (int i = 0; i < vSmsList.size(); ++i) {
                SystemSms sms = vSmsList.get(i);
                // Only insert messages that are not already on the phone
                if (TextUtils.isEmpty(SmsComparator.getSortKey(sms)) || !treeMap.containsKey(sms)) {
                    insertSms(context, sms);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
