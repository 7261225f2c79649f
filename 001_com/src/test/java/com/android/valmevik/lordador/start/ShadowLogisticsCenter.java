package com.android.valmevik.lordador.start;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter finds its generated route tables (com.alibaba.android.arouter.routes.ARouter$$Root/Providers/
 * Interceptors$$*) by scanning the app's dex files, or, with the arouter-register build plugin, through
 * LogisticsCenter.loadRouterMap(), which the plugin fills with register(className) calls and
 * markRegisteredByPlugin(). Under Robolectric there is no dex, so this shadow does at run time what the plugin
 * does at build time: it registers every table on the class path through ARouter's own register(String).
 */
@Implements(className = "com.alibaba.android.arouter.core.LogisticsCenter", isInAndroidSdk = false)
public class ShadowLogisticsCenter {

    static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Implementation
    protected static void loadRouterMap() throws Exception {
        Class<?> center = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter");
        Method register = center.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : tables(center.getClassLoader())) {
            register.invoke(null, name);
        }
        Method mark = center.getDeclaredMethod("markRegisteredByPlugin");
        mark.setAccessible(true);
        mark.invoke(null);
        placeholdersForMissingTabs();
        placeholdersForMissingProviders();
    }

    /**
     * The providers MainActivity's start (initAfterPrivacy) calls, by path: desk effect, widget updates; and the
     * pat part's, which log out (logoff) asks to drop its stored desk photo.
     */
    static final String[][] START_PROVIDERS = {
            {"/skin/provider", "com.pelletia.library.arouter.provider.ISkinProvider"},
            {"/widget/provider", "com.pelletia.library.arouter.provider.ISmallWidgetProvider"},
            {"/pat/provider", "com.pelletia.library.arouter.provider.IPatProvider"}};

    /**
     * A provider of the start path whose part is not in the build yet has no route table: its path gets a
     * provider that does nothing and answers false / 0 / null (no desk effect, no widget to update, no
     * pat desk photo to drop).
     */
    @SuppressWarnings("unchecked")
    static void placeholdersForMissingProviders() throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        java.lang.reflect.Field g = warehouse.getDeclaredField("groupsIndex");
        java.lang.reflect.Field r = warehouse.getDeclaredField("routes");
        java.lang.reflect.Field p = warehouse.getDeclaredField("providers");
        g.setAccessible(true);
        r.setAccessible(true);
        p.setAccessible(true);
        java.util.Map<String, ?> groups = (java.util.Map<String, ?>) g.get(null);
        java.util.Map<String, RouteMeta> routes = (java.util.Map<String, RouteMeta>) r.get(null);
        java.util.Map<Class, Object> providers = (java.util.Map<Class, Object>) p.get(null);
        ClassLoader loader = ShadowLogisticsCenter.class.getClassLoader();
        for (String[] entry : START_PROVIDERS) {
            String path = entry[0];
            String group = path.substring(1, path.indexOf('/', 1));
            if (groups.containsKey(group) || routes.containsKey(path)) {
                continue;
            }
            Class<?> api;
            try {
                api = Class.forName(entry[1], false, loader);
            } catch (ClassNotFoundException e) {
                continue;
            }
            Object placeholder = java.lang.reflect.Proxy.newProxyInstance(loader,
                    new Class<?>[] {api, com.alibaba.android.arouter.facade.template.IProvider.class},
                    (proxy, method, args) -> nothing(proxy, method, args));
            routes.put(path, RouteMeta.build(RouteType.PROVIDER, placeholder.getClass(), path, group, null, -1,
                    Integer.MIN_VALUE));
            providers.put(placeholder.getClass(), placeholder);
        }
    }

    private static Object nothing(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return "placeholder provider";
                default: return null;
            }
        }
        Class<?> t = method.getReturnType();
        if (t == boolean.class) return false;
        if (t == int.class) return 0;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == short.class) return (short) 0;
        if (t == byte.class) return (byte) 0;
        if (t == char.class) return (char) 0;
        return null;
    }

    /**
     * The tab fragments MainActivity.setupViewPager asks RouterHelper.getFragment for, less the home tab
     * (/Home/homeFragment), whose route table is in the build.
     */
    static final String[] MAIN_TABS = {"/widget/home", "/change/beautyRecommend",
            "/FindImage/findImageFragment", "/Tool/toolFragment", "/Mine/mineFragment"};

    /** Pages of other parts that a tab embeds, whose part is not in the build yet (none now). */
    static final String[] EMBEDDED_PAGES = {};

    /**
     * A tab (or a page a tab embeds) whose part is not in the build yet has no route table: its path gets a
     * placeholder page (MissingPartFragment), so the main screen still comes up with its five tabs.
     */
    @SuppressWarnings("unchecked")
    static void placeholdersForMissingTabs() throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        java.lang.reflect.Field g = warehouse.getDeclaredField("groupsIndex");
        java.lang.reflect.Field r = warehouse.getDeclaredField("routes");
        g.setAccessible(true);
        r.setAccessible(true);
        java.util.Map<String, ?> groups = (java.util.Map<String, ?>) g.get(null);
        java.util.Map<String, RouteMeta> routes = (java.util.Map<String, RouteMeta>) r.get(null);
        java.util.List<String> paths = new java.util.ArrayList<>(java.util.Arrays.asList(MAIN_TABS));
        paths.addAll(java.util.Arrays.asList(EMBEDDED_PAGES));
        for (String path : paths) {
            String group = path.substring(1, path.indexOf('/', 1));
            if (!groups.containsKey(group) && !routes.containsKey(path)) {
                routes.put(path, RouteMeta.build(RouteType.FRAGMENT, MissingPartFragment.class, path, group,
                        null, -1, Integer.MIN_VALUE));
            }
        }
    }

    /** The names of the root, provider and interceptor tables on the class path. */
    static Set<String> tables(ClassLoader loader) throws IOException {
        Set<String> names = new TreeSet<>();
        String dir = ROUTES.replace('.', '/');
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8)).listFiles();
                if (files != null) {
                    for (File f : files) {
                        add(names, f.getName());
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir + "/") && n.indexOf('/', dir.length() + 1) < 0) {
                            add(names, n.substring(dir.length() + 1));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String file) {
        if (!file.endsWith(".class")) {
            return;
        }
        String simple = file.substring(0, file.length() - ".class".length());
        if (simple.startsWith("ARouter$$Root$$") || simple.startsWith("ARouter$$Providers$$")
                || simple.startsWith("ARouter$$Interceptors$$")) {
            names.add(ROUTES + "." + simple);
        }
    }
}
