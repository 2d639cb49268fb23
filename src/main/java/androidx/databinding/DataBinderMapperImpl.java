package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates, which the data-binding build usually generates: it joins
 * the app's mapper, which brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralvenex.unitetaskmanager.DataBinderMapperImpl());
    }
}
