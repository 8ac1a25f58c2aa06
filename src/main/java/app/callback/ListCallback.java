package app.callback;

import com.lorvito.basebusinesslogic.api.model.HomeThreeTabListBean;

import java.util.List;

/**
 * Answer of the home page's recent-files requests (NearestViewModel): the lists, possibly empty.
 */
public interface ListCallback {
    void onResult(List<HomeThreeTabListBean> list);
}
