package mapping;

/** Maps one value to another (com.amazon.aps.ads.util.adview.d_2: a bookmark to its URL). */
public interface Mapper {
    Object apply(Object input);
}
