/*
 * Captures the generic type List<HomeThreeTabListBean> for typed cache reads; the owner argument
 * is ignored.
 */
package app.cloudsync.transfer;

import com.google.gson.reflect.TypeToken;

import com.lorvito.basebusinesslogic.api.model.HomeThreeTabListBean;

import java.util.List;

public class HomeListTypeToken extends TypeToken<List<HomeThreeTabListBean>> {
    public HomeListTypeToken(NearestFragment owner) {
    }
}
