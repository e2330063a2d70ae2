package app.filter.category

import data.result.Result

// The artist filter's categories: each loads one artist dictionary through the Store that
// FilterViewModel holds (ArtistDictionaryRepository: insert = art movements, fetch = painting
// schools, refresh = fields, sync = nations, delete = centuries, update = art institutions,
// load = genres). AllCategoriesLoader runs them side by side.

suspend fun loadArtMovements(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.delegate.insert(false) as Result<*>

suspend fun loadArtSchools(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.delegate.fetch(false) as Result<*>

suspend fun loadFields(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.delegate.refresh(false) as Result<*>

suspend fun loadNations(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.delegate.sync(false) as Result<*>

suspend fun loadCenturies(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.delegate.delete(false) as Result<*>

suspend fun loadArtInstitutions(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.delegate.update(false) as Result<*>

suspend fun loadGenres(viewModel: FilterViewModel) = viewModel.artistCategoryRepository.delegate.load(false) as Result<*>
