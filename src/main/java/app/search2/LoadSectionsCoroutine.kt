package app.search2

import data.result.Failure
import data.result.Success
import kotlinx.coroutines.CoroutineScope

/** Loads the sections of [term] and hands them (or the failure) to SearchSectionsLoader. */
class LoadSectionsCoroutine(val viewModel: SearchSectionsViewModel, val term: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.useCase(term)) {
            is Success -> SearchSectionsLoader(viewModel, 0).invoke(result.value)
            is Failure -> SearchSectionsLoader(viewModel, 1).invoke(result)
        }
    }
}
