package android.databinding;

/**
 * Generated form: the app-level mapper that DataBindingUtil creates. It holds the app module's
 * mapper, whose collectDependencies brings in the mappers of every other module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvito.cloud.DataBinderMapperImpl());
  }
}
