package com.lorvito.home.viewmodel;

import app.function.ResultConsumer;

import com.lorvito.user.api.model.Timezone;

/**
 * Ignores both the view model and the timezone result.
 */
public class TimezoneConsumer implements ResultConsumer<Timezone>  {
    public TimezoneConsumer(HomeViewModel homeViewModel) {

    }

    @Override
    public void accept(Timezone resp) throws Exception {

    }
}
