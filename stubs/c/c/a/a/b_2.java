// Stand-in for an obfuscated geo helper the widget code calls as c.c.a.a.b_2 (not served): the distance in metres
// between two latitude/longitude points on the earth (great-circle, mean earth radius).
package c.c.a.a;

public final class b_2 {

    private static final double EARTH_RADIUS_M = 6371008.8;

    private b_2() {
    }

    public static double a(double lat1, double lng1, double lat2, double lng2) {
        double lat1Rad = Math.toRadians(lat1);
        double lat2Rad = Math.toRadians(lat2);
        double dLatRad = lat2Rad - lat1Rad;
        double dLngRad = Math.toRadians(lng2 - lng1);
        double haversine = Math.sin(dLatRad / 2) * Math.sin(dLatRad / 2) + Math.cos(lat1Rad) * Math.cos(lat2Rad) * Math.sin(dLngRad / 2) * Math.sin(dLngRad / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(haversine)));
    }
}
