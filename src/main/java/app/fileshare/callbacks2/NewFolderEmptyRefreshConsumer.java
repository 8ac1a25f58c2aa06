/*
 * Casts the RxJava result to Long and, when it equals zero, calls loadFiles(false, true, 1) on the
 * NewFolderViewModel. The comparison unboxes, so a null result throws NullPointerException.
 */
package app.fileshare.callbacks2;

import io.reactivex.functions.Consumer;


import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public class NewFolderEmptyRefreshConsumer implements Consumer {
    public NewFolderEmptyRefreshConsumer(NewFolderViewModel model) {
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
