package app.listener2;

/**
 * Actions the main screen hands to the file and share tabs: the upload choices of its upload
 * dialog, new folder, leaving selection mode (restoring the bottom bar) and back handling.
 */
public interface ViewActions {

    /** Uploads files of any kind. */
    void uploadOtherFile();

    /** Uploads photos. */
    void uploadPhotoVideo();

    /** Uploads videos. */
    void uploadMedia();

    void uploadDocument();

    void uploadAudio();

    /** Creates a folder of that name in the folder shown. */
    void createFolder(String folderName);

    /** Leaves selection mode and shows the main bottom bar again. */
    void restoreBottomBar();

    /** True when the tab handled the back press itself (e.g. went up one folder). */
    boolean onBackPressed();

}
