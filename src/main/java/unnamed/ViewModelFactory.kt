package unnamed

/** [CoreViewModelFactory] under the name the subscription sheets use. */
typealias ViewModelFactory = CoreViewModelFactory
