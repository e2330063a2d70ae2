/*
 * Holds a cache whose entries start as the shared empty list, built on top of a storage manager.
 * The constructor also builds a file store over that manager, backed by a concurrent map with
 * initial capacity 3, load factor 1.0 and concurrency level 2.
 */
package app.mellevo.cache;

import j$.util.concurrent.ConcurrentHashMap;

import data.result.NullChecks;

import storage.AndroidStorageManager;
import storage.StorageFileStore;
import storage.StorageManager;

import util.EmptyList;

public final class CacheStore {
    public final Iterable entries;

    public CacheStore(StorageManager storageManager) {
        EmptyList emptyList = EmptyList.INSTANCE;
        NullChecks.checkNotNullParameter(storageManager, "storageManager");
        this.entries = emptyList;
        // The cast requires an AndroidStorageManager; any other StorageManager passed in throws
        // ClassCastException here.
        AndroidStorageManager androidStorageManager = (AndroidStorageManager) storageManager;
        String directoryName = AndroidStorageManager.directoryName;
        new StorageFileStore(androidStorageManager, new ConcurrentHashMap(3, 1.0f, 2));
    }
}
