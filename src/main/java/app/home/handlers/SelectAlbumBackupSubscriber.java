/*
 * Starts an album backup from the user's folder selection when subscribed. It walks the view
 * model's items and, for each selected folder, collects the path and photo children and adds its
 * size. It passes the photos and total size to startBackup. It then stores the selected paths in
 * shared preferences keyed by user id, emits the number of selected folders and completes.
 */
package app.home.handlers;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.home.R;
import com.lorvito.home.viewmodel.SelectAlbumBackupViewModel;

import app.cache.CacheManager;
import app.files.FileManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class SelectAlbumBackupSubscriber implements ObservableOnSubscribe<Integer> {

    public final SelectAlbumBackupViewModel viewModel;

    public SelectAlbumBackupSubscriber(SelectAlbumBackupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
        int selectedCount = 0;
        List<String> selectedPaths = new ArrayList<>();
        // This untyped List gathers the photo children of every selected folder into one flat list
        // for startBackup.
        List list = new ArrayList<>();

        long totalSize = 0;
        for (int i = 0; i < viewModel.items.size(); i++) {
            if (viewModel.items.get(i).isSelected()) {
                selectedCount++;
                selectedPaths.add(viewModel.items.get(i).getDirPath());
                list.addAll(FileManager.getInstance().getPhotoChildren(viewModel.items.get(i).getDirPath()));
                // Sizes come from the folder beans. For example, selected folders of 10 and 25
                // give totalSize 35 and selectedCount 2.
                totalSize += viewModel.items.get(i).getSize();
            }
        }
        // This call runs even when nothing is selected, with an empty list and totalSize 0.
        SelectAlbumBackupViewModel.startBackup(viewModel, list, viewModel.getString(R.string.fileshare_file_auto_backup), totalSize);
        // Remember the selected folder paths for the current user
        if (selectedCount > 0) {
            // Skipped when the count is zero, so an empty selection leaves any previously stored
            // paths unchanged.
            CacheManager.getInstance().put(Cacheable.CACHETYPE.SHARE_PREFS,
                    "photo_backup_local_select_path", Cacheable.UNIQUE_KEY_TYPE.USER_ID, selectedPaths);
        }

        observableEmitter.onNext(selectedCount);
        observableEmitter.onComplete();
    }
}
