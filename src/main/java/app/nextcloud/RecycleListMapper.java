/*
 * Stateless singleton Rx mapper. It casts its input to a list of SearchDataResp, hands it to
 * filterSearchBackupFiles, and returns that same list object rather than a new one.
 */
package app.nextcloud;

import io.reactivex.functions.Function;

import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;

import java.util.List;

public final class RecycleListMapper implements Function {
    public static final RecycleListMapper INSTANCE = new RecycleListMapper();

    private RecycleListMapper() {
    }

    @Override
    public final Object apply(Object results) throws Exception {
        List<SearchDataResp> filesResources = (List<SearchDataResp>) results;
        BaseBusinessLogicApiService.filterSearchBackupFiles(filesResources);
        return filesResources;
    }
}
