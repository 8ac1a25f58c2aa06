/*
 * Success callback passed to each getTimezone subscription in HomeViewModel; accept receives the
 * resolved Timezone.
 */
package com.lorvito.home.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.user.api.model.Timezone;

public class TimezoneConsumer implements Consumer<Timezone>  {
    public TimezoneConsumer(HomeViewModel homeViewModel) {

    }

    @Override
    public void accept(Timezone resp) throws Exception {

    }
}
