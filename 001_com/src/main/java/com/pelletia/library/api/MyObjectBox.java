package com.pelletia.library.api;

import io.objectbox.c_2;
import io.objectbox.f_2;

/** A factory to create BoxStore instances for ObjectBox. */
public class MyObjectBox {


  /**
   * Builds the model bytes handed to the store builder. Every entity id, property id and number
   * here must agree with the matching entity info class.
   */
  private static byte[] getModel() {
    f_2 modelBuilder = new f_2();
    // The 11 and its number repeat the values given to LookVideoAdTheme, the highest entity id
    // here, which run from 1 to 11.
    modelBuilder.d(11, 1315529611192683897L);
    modelBuilder.e(0, 0L);
    modelBuilder.f(2, 230814706633571768L);
    buildEntityConstellationInfo(modelBuilder);
    buildEntityLookVideoAdTheme(modelBuilder);
    buildEntityMemeContentBean(modelBuilder);
    buildEntityPatPhotoBean(modelBuilder);
    buildEntityTimers(modelBuilder);
    buildEntityTodoListBean(modelBuilder);
    buildEntityWidgetBean(modelBuilder);
    return modelBuilder.a();
  }

  /**
   * Type codes follow the Property classes: 6 for long, 9 for String, 5 for int or Integer, 1 for
   * boolean.
   */
  private static void buildEntityConstellationInfo(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("ConstellationInfo");
    // The f pair repeats the id and number of the property with the highest id, date at 18.
    entityBuilder.e(4, 5800726068906558026L).f(18, 8628749845646353139L);
    entityBuilder.g("id", 5).d(1, 4981956312152451433L);
    entityBuilder.g("constellation", 5).d(2, 1299863709874298146L);
    entityBuilder.g("busi_index", 9).d(3, 4443523694129709032L);
    entityBuilder.g("color", 9).d(4, 4399834337824570210L);
    entityBuilder.g("number", 5).d(5, 6922421557961072716L);
    entityBuilder.g("couple", 5).d(6, 3250704795539277515L);
    entityBuilder.g("all", 9).d(7, 375226020862751320L);
    entityBuilder.g("all_level", 5).d(8, 7151150051582395259L);
    entityBuilder.g("love", 9).d(9, 3967603570078160817L);
    entityBuilder.g("love_level", 5).d(10, 1561688537693960658L);
    entityBuilder.g("career", 9).d(11, 8721321064589558548L);
    entityBuilder.g("career_level", 5).d(12, 302397881638527854L);
    // .c(1) sits on the property each entity declares as its ID property: databaseId here, id in
    // PatPhotoBean and localId in WidgetBean.
    entityBuilder.g("databaseId", 6).d(13, 6593004950259278847L).c(1);
    entityBuilder.g("finance", 9).d(14, 8672137947614429196L);
    entityBuilder.g("finance_level", 5).d(15, 7515932255600984062L);
    entityBuilder.g("health_index", 5).d(16, 6888579979921330293L);
    entityBuilder.g("health", 9).d(17, 27103224892929697L);
    entityBuilder.g("date", 9).d(18, 8628749845646353139L);
    entityBuilder.c();
  }

  private static void buildEntityLookVideoAdTheme(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("LookVideoAdTheme");
    entityBuilder.e(11, 1315529611192683897L).f(3, 7570040730775641294L);
    entityBuilder.g("databaseId", 6).d(1, 6887119330025160334L).c(1);
    entityBuilder.g("id", 9).d(2, 3660512675801774699L);
    entityBuilder.g("time", 6).d(3, 7570040730775641294L);
    entityBuilder.c();
  }

  private static void buildEntityMemeContentBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("MemeContentBean");
    // 1 matches MemeContentBean_.__ENTITY_ID, and the f pair repeats the id 6 and number of type.
    entityBuilder.e(1, 8503149951193802982L).f(6, 659649367851161070L);
    entityBuilder.g("databaseId", 6).d(1, 7979485950092337618L).c(1);
    entityBuilder.g("name", 9).d(2, 2580957776726763841L);
    entityBuilder.g("url", 9).d(3, 6577533198174070960L);
    entityBuilder.g("id", 9).d(4, 1409944265854678328L);
    entityBuilder.g("select", 1).d(5, 7354890663598538829L);
    entityBuilder.g("type", 5).d(6, 659649367851161070L).c(2);
    entityBuilder.c();
  }

  private static void buildEntityPatPhotoBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("PatPhotoBean");
    entityBuilder.e(10, 1907478330882319478L).f(11, 4612985568258234313L);
    entityBuilder.d(1);
    // Properties follow the declaration order of PatPhotoBean_ rather than id order, so photo_id
    // at 10 comes before id at 9.
    entityBuilder.g("photo_id", 5).d(10, 6079798967647605131L);
    entityBuilder.g("id", 6).d(9, 4811651653475899875L).c(1);
    entityBuilder.g("s_uid", 5).d(2, 2722239961369703055L);
    entityBuilder.g("r_uid", 5).d(3, 5324970774677097932L);
    entityBuilder.g("type", 5).d(4, 5734262687628659004L);
    entityBuilder.g("src", 9).d(5, 6173926010052672069L);
    entityBuilder.g("cp", 9).d(6, 3571785560868375576L).c(2);
    entityBuilder.g("end_time", 5).d(11, 4612985568258234313L);
    entityBuilder.c();
  }

  private static void buildEntityTimers(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("Timers");
    entityBuilder.e(3, 1496414185763686758L).f(17, 5733035675698290951L);
    entityBuilder.d(1);
    entityBuilder.g("bg_type", 5).d(15, 1215760917932643311L);
    entityBuilder.g("background_color", 9).d(16, 2293330255670916475L);
    entityBuilder.g("background", 9).d(1, 9092423737596094359L);
    entityBuilder.g("cate_id", 5).d(2, 6103348795270163259L);
    entityBuilder.g("cate_name", 9).d(3, 6548967261429251058L);
    entityBuilder.g("color", 9).d(4, 4086609913422142999L);
    entityBuilder.g("create_time", 9).d(5, 6267747265947693481L);
    entityBuilder.g("event_name", 9).d(6, 723703750789800146L);
    entityBuilder.g("event_time", 9).d(7, 7977285796319584215L);
    entityBuilder.g("id", 5).d(8, 7423215221067552536L);
    entityBuilder.g("time_unit", 5).d(9, 3005647142143654177L);
    entityBuilder.g("user_id", 5).d(10, 3705536087240396788L);
    entityBuilder.g("databaseId", 6).d(11, 6104546747520211847L).c(1);
    entityBuilder.g("isEdt", 1).d(12, 2631470118184727589L);
    entityBuilder.g("isDel", 1).d(13, 4730490728322898641L);
    entityBuilder.g("isLoc", 1).d(14, 2612579289979466549L);
    entityBuilder.c();
  }

  private static void buildEntityTodoListBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("TodoListBean");
    entityBuilder.e(8, 315003845255863595L).f(4, 8935801702225508657L);
    entityBuilder.g("databaseId", 6).d(1, 209401863402752904L).c(1);
    entityBuilder.g("list", 9).d(4, 8935801702225508657L).c(2);
    entityBuilder.g("isTomorrowGoon", 1).d(2, 5223122313472957010L);
    entityBuilder.g("isShowComDialog", 1).d(3, 2468286356238483627L);
    entityBuilder.c();
  }

  private static void buildEntityWidgetBean(f_2 modelBuilder) {
    f_2.a_2 entityBuilder = modelBuilder.c("WidgetBean");
    // The f pair repeats match at 26, the highest id. Ids 16 to 18, 20, 21 and 23 belong to no
    // property listed below.
    entityBuilder.e(2, 5609384750388462554L).f(26, 3213743113628941578L);
    entityBuilder.d(1);
    entityBuilder.g("localId", 6).d(1, 6719874839652479203L).c(1);
    entityBuilder.g("background", 9).d(2, 1893579492559911174L);
    entityBuilder.g("color", 9).d(3, 8418164447926980006L);
    entityBuilder.g("content", 9).d(4, 8458898508260055645L);
    entityBuilder.g("desc", 9).d(5, 6666323200130707118L);
    entityBuilder.g("userWidgetId", 5).d(6, 2285690268037595725L);
    entityBuilder.g("name", 9).d(7, 2936708052057365962L);
    entityBuilder.g("preview", 9).d(8, 709697191630514202L);
    entityBuilder.g("size", 5).d(9, 3907006690228235071L);
    entityBuilder.g("unit_id", 5).d(10, 6118526403405541166L);
    entityBuilder.g("appWidgetId", 5).d(11, 8241128566300713259L);
    entityBuilder.g("comp_id", 5).d(12, 1271339202097788064L);
    entityBuilder.g("bg_type", 5).d(13, 4365312326154053173L);
    entityBuilder.g("border_type", 5).d(14, 5726144637067853554L);
    entityBuilder.g("border", 9).d(15, 3088262642822321549L);
    entityBuilder.g("match", 9).d(26, 3213743113628941578L).c(2);
    entityBuilder.g("animation_interval", 5).d(22, 6913840885292819708L);
    entityBuilder.g("groupIndex", 5).d(25, 6843368707002109523L);
    entityBuilder.g("animation_group", 9).d(24, 4720265481259704881L).c(2);
    entityBuilder.g("style", 5).d(19, 5896617510423640098L);
    entityBuilder.c();
  }

  /**
   * Every entity built in getModel needs its entity info registered here, and both lists cover the
   * same seven entities.
   */
  public static c_2 builder() {
    c_2 builder = new c_2(getModel());
    builder.f(ConstellationInfo_.__INSTANCE);
    builder.f(LookVideoAdTheme_.__INSTANCE);
    builder.f(MemeContentBean_.__INSTANCE);
    builder.f(PatPhotoBean_.__INSTANCE);
    builder.f(Timers_.__INSTANCE);
    builder.f(TodoListBean_.__INSTANCE);
    builder.f(WidgetBean_.__INSTANCE);
    return builder;
  }
}
