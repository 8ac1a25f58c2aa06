/*
 * Captures the generic type ArrayList<Region> so Gson can deserialize region lists through its
 * getType().
 */
package app.manager;

import com.lorvito.commonmodel.Region;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public class RegionListTypeToken extends TypeToken<ArrayList<Region>> {
    public RegionListTypeToken(RegionStore store) {
    }
}
