package com.jess.arms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.eventbus.EventMessage;
import com.sun.net.httpserver.HttpServer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;
import retrofit2.http.GET;

/** The MVPArms and RxErrorHandler stand-ins in stubs/: the app delegate, the AppComponent, the bases. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ArmsFrameworkTest.TestApp.class)
public class ArmsFrameworkTest {

    /** The app of these tests: only TestModule is named as ConfigModule in its meta-data. */
    public static class TestApp extends BaseApplication {
        @Override
        protected void attachBaseContext(Context base) {
            PackageInfo info = shadowOf(base.getPackageManager()).getInternalMutablePackageInfo(base.getPackageName());
            Bundle metaData = new Bundle();
            metaData.putString(TestModule.class.getName(), "ConfigModule");
            info.applicationInfo.metaData = metaData;
            super.attachBaseContext(base);
        }
    }

    static final List<String> calls = new ArrayList<>();
    static final List<Throwable> errors = new ArrayList<>();
    static final List<String> handledBodies = new ArrayList<>();

    public static class TestModule implements ConfigModule {
        @Override
        public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
            builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
            builder.baseurl(Server.url())
                    .responseErrorListener((ctx, t) -> errors.add(t))
                    .gsonConfiguration((ctx, gsonBuilder) -> gsonBuilder.serializeNulls())
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Test", "set").build()))
                    .globalHttpHandler(new GlobalHttpHandler() {
                        @Override
                        public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                            handledBodies.add(httpResult);
                            return response;
                        }

                        @Override
                        public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                            return request;
                        }
                    });
        }

        @Override
        public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
            lifecycles.add(new AppLifecycles() {
                @Override
                public void attachBaseContext(Context base) {
                    calls.add("attachBaseContext");
                }

                @Override
                public void onCreate(Application application) {
                    calls.add("onCreate");
                }

                @Override
                public void onTerminate(Application application) {
                }
            });
        }

        @Override
        public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
            lifecycles.add(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    calls.add("activityCreated " + activity.getClass().getSimpleName());
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });
        }

        @Override
        public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
            lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                    calls.add("fragmentCreated " + f.getClass().getSimpleName());
                }
            });
        }
    }

    /** A loopback server: /hello answers with the X-Test header it got, /fail with 500. */
    static final class Server {
        private static HttpServer server;

        static synchronized String url() {
            if (server == null) {
                try {
                    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                server.createContext("/hello", exchange -> {
                    byte[] body = ("{\"name\":\"" + exchange.getRequestHeaders().getFirst("X-Test") + "\"}")
                            .getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                });
                server.createContext("/fail", exchange -> {
                    exchange.sendResponseHeaders(500, -1);
                    exchange.close();
                });
                server.start();
            }
            return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        }
    }

    public static class Hello {
        String name;
    }

    public interface Api {
        @GET("hello")
        Observable<Hello> hello();

        @GET("fail")
        Observable<Hello> fail();
    }

    public interface TestView extends IView {
    }

    public static class TestPresenter extends BasePresenter<IModel, TestView> {
        boolean destroyed;

        TestPresenter(TestView view) {
            super(view);
        }

        @Override
        public void onDestroy() {
            destroyed = true;
            super.onDestroy();
        }
    }

    public static class TestActivity extends BaseActivity<TestPresenter> implements TestView {
        AppComponent component;
        boolean dataInitialised;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.jess.arms.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void setupActivityComponent(AppComponent appComponent) {
            component = appComponent;
            BaseActivity_MembersInjector.injectMPresenter(this, new TestPresenter(this));
        }

        @Override
        public int initView(Bundle savedInstanceState) {
            return 0;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            dataInitialised = mPresenter != null;
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
            getSupportFragmentManager().beginTransaction().add(root.getId(), new TestFragment(), "f").commitNow();
        }

        TestPresenter presenter() {
            return mPresenter;
        }
    }

    public static class TestFragment extends BaseFragment<TestPresenter> implements TestView {
        boolean dataInitialised;

        @Override
        public void setupFragmentComponent(AppComponent appComponent) {
            BaseFragment_MembersInjector.injectMPresenter(this, new TestPresenter(this));
        }

        @Override
        public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            dataInitialised = mPresenter != null;
        }
    }

    public static class Receiver {
        final List<EventMessage<?>> got = new ArrayList<>();

        @Subscribe
        public void on(EventMessage<Integer> message) {
            got.add(message);
        }
    }

    private static AppComponent component() {
        return ArmsUtils.obtainAppComponentFromContext(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void configModuleIsFoundAndApplied() {
        assertTrue(calls.toString(), calls.contains("attachBaseContext"));
        assertTrue(calls.toString(), calls.contains("onCreate"));
        AppComponent component = component();
        assertSame(org.robolectric.RuntimeEnvironment.getApplication(), component.application());
        assertTrue(component.gson().toJson(new Hello()).contains("null"));
        assertSame(component.repositoryManager(), component.repositoryManager());
    }

    @Test
    public void retrofitServicesUseTheConfiguredUrlAndInterceptors() {
        Api api = component().repositoryManager().obtainRetrofitService(Api.class);
        assertSame(api, component().repositoryManager().obtainRetrofitService(Api.class));
        assertEquals("set", api.hello().blockingFirst().name);
        assertEquals("{\"name\":\"set\"}", handledBodies.get(handledBodies.size() - 1));
    }

    @Test
    public void errorHandleSubscriberReportsToTheListener() {
        errors.clear();
        List<Hello> got = new ArrayList<>();
        Api api = component().repositoryManager().obtainRetrofitService(Api.class);
        api.fail().subscribe(new ErrorHandleSubscriber<Hello>(component().rxErrorHandler()) {
            @Override
            public void onNext(Hello hello) {
                got.add(hello);
            }
        });
        assertTrue(got.isEmpty());
        assertEquals(1, errors.size());
        assertEquals(500, ((HttpException) errors.get(0)).code());
    }

    @Test
    public void eventBusPostsTaggedMessages() {
        Receiver receiver = new Receiver();
        EventBusManager.getInstance().register(receiver);
        EventBusManager.getInstance().register(new Object()); // no @Subscribe: left alone
        EventBusManager.getInstance().post(5, "EVENT_TEST");
        EventBusManager.getInstance().unregister(receiver);
        EventBusManager.getInstance().post(6, "EVENT_TEST");
        assertEquals(1, receiver.got.size());
        assertEquals("EVENT_TEST", receiver.got.get(0).getTag());
        assertEquals(5, receiver.got.get(0).getData());
    }

    @Test
    public void activitiesAndFragmentsAreSetUpAndTracked() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        assertSame(component(), activity.component);
        assertTrue(activity.dataInitialised);
        assertTrue(calls.contains("activityCreated TestActivity"));
        assertSame(activity, AppManager.getAppManager().getTopActivity());
        assertSame(activity, AppManager.getAppManager().getCurrentActivity());

        TestFragment fragment = (TestFragment) activity.getSupportFragmentManager().findFragmentByTag("f");
        assertNotNull(fragment);
        assertTrue(fragment.dataInitialised);
        assertTrue(calls.contains("fragmentCreated TestFragment"));
        assertEquals(FragmentEvent.RESUME, ((io.reactivex.subjects.BehaviorSubject<FragmentEvent>)
                fragment.provideLifecycleSubject()).getValue());

        TestPresenter presenter = activity.presenter();
        controller.pause().stop().destroy();
        assertTrue(presenter.destroyed);
        assertNull(activity.presenter());
        assertNull(AppManager.getAppManager().getTopActivity());
        assertNull(AppManager.getAppManager().getCurrentActivity());
    }
}
