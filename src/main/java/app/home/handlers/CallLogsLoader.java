package app.home.handlers;

import android.text.TextUtils;

import com.lorvito.home.api.model.SystemCallLog;
import com.lorvito.home.viewmodel.CallLogsHistoryDetailChildViewModel;
import com.lorvito.utils.FileUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o6.j_2;

import t6.a_2;

import w8.m_2;
import w8.n_2;

public class CallLogsLoader implements n_2<List<SystemCallLog>> {
    public final String path;

    public CallLogsLoader(final CallLogsHistoryDetailChildViewModel viewModel, final String path) {
        this.path = path;
    }

    /**
     * Only the path is kept and the file is read on subscribe. Always emits one list and
     * completes; it is empty when the file is empty, missing or unparseable, since every exception
     * is swallowed.
     */
    @Override
    public void subscribe(m_2<List<SystemCallLog>> emitter) throws Exception {
        File file = new File(path);
        List<SystemCallLog> list = new ArrayList<>();
        try {
            String json = FileUtils.readFileToString(file);
            if (!TextUtils.isEmpty(json)) {
                Type type = new a_2<List<SystemCallLog>>() {
                }.getType();
                list.addAll((Collection) new j_2().a(json, type));
            }
        } catch (Exception e) {
        }
        emitter.onNext(list);
        emitter.onComplete();
    }
}
