/*
 * Reads a JSON file of call-log entries at the given path, emits its contents as one list of
 * SystemCallLog and then completes. An empty file, or an exception while reading or parsing,
 * yields an empty list instead of an error.
 */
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CallLogsLoader implements ObservableOnSubscribe<List<SystemCallLog>> {
    public final String path;

    public CallLogsLoader(final CallLogsHistoryDetailChildViewModel viewModel, final String path) {
        this.path = path;
    }

    @Override
    public void subscribe(ObservableEmitter<List<SystemCallLog>> emitter) throws Exception {
        File file = new File(path);
        List<SystemCallLog> list = new ArrayList<>();
        try {
            String json = FileUtils.readFileToString(file);
            if (!TextUtils.isEmpty(json)) {
                // A TypeToken subclass keeps the generic element type, so Gson builds
                // SystemCallLog objects instead of plain maps.
                Type type = new TypeToken<List<SystemCallLog>>() {
                }.getType();
                list.addAll((Collection) new Gson().fromJson(json, type));
            }
        } catch (Exception e) {
        }
        emitter.onNext(list);
        emitter.onComplete();
    }
}
