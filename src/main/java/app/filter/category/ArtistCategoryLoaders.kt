package app.filter.category

// The artist filter's categories: each loads one artist dictionary through the Store that
// FilterViewModel holds (ArtistDictionaryRepository: insert = art movements, fetch = painting
// schools, refresh = fields, sync = nations, delete = centuries, update = art institutions,
// load = genres). AllCategoriesLoader runs them side by side.

suspend fun loadArtMovements(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.insert(false)

suspend fun loadArtSchools(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.fetch(false)

suspend fun loadFields(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.refresh(false)

suspend fun loadNations(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.sync(false)

suspend fun loadCenturies(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.delete(false)

suspend fun loadArtInstitutions(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.update(false)

suspend fun loadGenres(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.load(false)
