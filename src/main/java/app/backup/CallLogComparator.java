package app.backup;

import com.lorvito.home.api.model.SystemCallLog;

import java.util.Comparator;

public class CallLogComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        SystemCallLog callLog1 = (SystemCallLog) lhs;
        SystemCallLog callLog2 = (SystemCallLog) rhs;

        String sortKey1 = getSortKey(callLog1);
        String sortKey2 = getSortKey(callLog2);
        return sortKey1.compareToIgnoreCase(sortKey2);
    }

    public static String getSortKey(SystemCallLog callLog) {
        if (callLog.getCachedName() != null) {
            return callLog.getCachedName();
        } else if (callLog.getNumber() != null) {
            return callLog.getNumber();
        } else {
            return "";
        }
    }
}
