package app.backup;

import com.lorvito.home.api.model.SystemSms;

import java.util.Comparator;

public class SmsComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        SystemSms sms1 = (SystemSms) lhs;
        SystemSms sms2 = (SystemSms) rhs;

        String sortKey1 = getSortKey(sms1);
        String sortKey2 = getSortKey(sms2);
        return sortKey1.compareToIgnoreCase(sortKey2);
    }

    public static String getSortKey(SystemSms sms) {
        if (sms.getAddress() != null) {
            return sms.getAddress();
        } else if (sms.getBody() != null) {
            return sms.getBody();
        } else {
            return "";
        }
    }
}
