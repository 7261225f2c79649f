package find.model;

/**
 * The make-friends page's recommended data answer (its view model hands it over as it is).
 */
public class CqyRecommendData {
}
