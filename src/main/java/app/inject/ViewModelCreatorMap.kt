package app.inject

/** The view-model providers AppComponent.buildViewModelMap hands to ViewModelFactory, keyed by view-model class. */
typealias ViewModelCreatorMap = Map<Class<*>, javax.inject.Provider<*>>
