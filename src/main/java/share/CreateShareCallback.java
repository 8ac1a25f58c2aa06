package share;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;

/**
 * Receives the share link created for the selected files (the answer of createShare /
 * createShareForFiles), e.g. to copy its download_url or hand it to a share dialog.
 */
public interface CreateShareCallback {
    void onShareCreated(CreateShareResp response);
}
