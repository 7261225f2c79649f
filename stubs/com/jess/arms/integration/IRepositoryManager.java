// Stand-in for MVPArms (not served): where the models get their Retrofit services.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

public interface IRepositoryManager {

    /** The Retrofit service for this interface, created once and then reused. */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    Context getContext();
}
