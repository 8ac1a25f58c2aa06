/*
 * Receives a Long count from an RxJava stream and, only when it is zero, asks the
 * NewFolderViewModel to loadFiles(false, true, 1); other counts are ignored.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public class NewFolderEmptyCheckConsumer implements Consumer {
    public NewFolderEmptyCheckConsumer(NewFolderViewModel model) {
        this.model = model;
    }

    public final NewFolderViewModel model;

    @Override
    public void accept(Object result) throws Exception {
        Long count = (Long) result;
        if (count == 0) {
            model.loadFiles(false, true, 1);
        }
    }
}
