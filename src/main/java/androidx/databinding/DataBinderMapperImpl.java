package androidx.databinding;

/** The app-level mapper that DataBindingUtil looks up by this name; it merges the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.business.goter.DataBinderMapperImpl());
    }
}
