package app.nextcloud;

import app.function.Function;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;

import java.util.List;

public final class FileListMapper implements Function {
    public static final FileListMapper INSTANCE = new FileListMapper();

    private FileListMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        List<FilesResource> filesBeanList = (List<FilesResource>) obj;
        BaseBusinessLogicApiService.filterHomeBackupFiles(filesBeanList);
        return filesBeanList;
    }
}
