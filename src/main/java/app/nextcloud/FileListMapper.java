/*
 * Stateless singleton Rx mapper. It casts its input to a list of HomeThreeTabListBean, passes it
 * to filterHomeBackupFiles, and returns that same list object, so whatever the filter does to it
 * is what flows downstream.
 */
package app.nextcloud;

import io.reactivex.functions.Function;

import com.lorvito.basebusinesslogic.api.model.HomeThreeTabListBean;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;

import java.util.List;

public final class FileListMapper implements Function {
    public static final FileListMapper INSTANCE = new FileListMapper();

    private FileListMapper() {
    }

    @Override
    public final Object apply(Object files) throws Exception {
        List<HomeThreeTabListBean> filesBeanList = (List<HomeThreeTabListBean>) files;
        BaseBusinessLogicApiService.filterHomeBackupFiles(filesBeanList);
        return filesBeanList;
    }
}
