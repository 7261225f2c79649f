package find.bean;

/**
 * The recommend-a-post answer (its view model hands it over as it is).
 */
public class RecommendPostResult {
}
