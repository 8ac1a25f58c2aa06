/*
 * ARouter provider for statistics uploads: either a batch of stored Statistics records or one page
 * event, each returning an Observable of NoneBusiness.
 */
package com.lorvito.statistics.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lorvito.commonmodel.NoneBusiness;
import com.lorvito.database.model.Statistics;

import java.util.List;

import io.reactivex.Observable;

public interface IStatisticsApiService extends IProvider {

    Observable<NoneBusiness> reportStatistics(List<Statistics> statisticsList);

    Observable<NoneBusiness> statistics(String page, String sourcePage, String params);
}
