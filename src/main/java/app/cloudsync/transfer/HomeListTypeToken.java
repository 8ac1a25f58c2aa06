package app.cloudsync.transfer;

import app.reflect.GenericTypeHolder;

import com.lorvito.basebusinesslogic.api.model.HomeThreeTabListBean;

import java.util.List;

/**
 * Carries the full generic type List<HomeThreeTabListBean> for the disk-cache read. owner is not
 * stored.
 */
public class HomeListTypeToken extends GenericTypeHolder<List<HomeThreeTabListBean>> {
    public HomeListTypeToken(NearestFragment owner) {
    }
}
