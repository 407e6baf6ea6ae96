package com.priretia.mvvmhabit.data.source;

/** Data the app keeps on the device; MyRepository implements it next to MyHttpDataSource. No call reads local data through it yet. */
public interface MyLocalDataSource {
}
