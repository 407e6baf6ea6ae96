/*
 * Assembles the repository by pairing an HTTP data source, built over a Retrofit-created
 * MyApiService, with the local data source; each piece comes from its class's getInstance method.
 */
package com.priretia.mvvmhabit.app;

import com.priretia.mvvmhabit.data.MyRepository;
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl;
import com.priretia.mvvmhabit.data.source.http.service.MyApiService;
import com.priretia.mvvmhabit.data.source.local.MyLocalDataSourceImpl;
import com.priretia.mvvmhabit.utils.RetrofitClient;

public class Injection {

    public static MyRepository provideMyRepository() {

        return MyRepository.getInstance(
                MyHttpDataSourceImpl.getInstance(RetrofitClient.INSTANCE.create(MyApiService.class)),
                MyLocalDataSourceImpl.getInstance());
    }
}
