package app.nextcloud;

import app.function.Function;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;

import java.util.List;

public final class RecycleListMapper implements Function {
    public static final RecycleListMapper INSTANCE = new RecycleListMapper();

    private RecycleListMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        List<FilesResource> filesResources = (List<FilesResource>) obj;
        BaseBusinessLogicApiService.filterSearchBackupFiles(filesResources);
        return filesResources;
    }
}
