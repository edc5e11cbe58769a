package unnamed

/** [ExploreRepository] as the explore view model names it: ExploreApi(core). */
typealias ExploreApi = ExploreRepository
