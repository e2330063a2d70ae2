package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's mapper, which adds the library mappers it
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tordenix.mellevo.DataBinderMapperImpl());
    }
}
