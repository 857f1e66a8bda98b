package androidx.databinding;

/** The app's mapper glue, as the data-binding build generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanveza.romantic.music.unique.DataBinderMapperImpl());
  }
}
