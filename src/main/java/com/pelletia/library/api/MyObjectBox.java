/*
 * Describes the database schema for seven entities and returns a store builder that holds both
 * that schema and each entity's info class. builder first calls getModel, which opens a
 * ModelBuilder, records the highest entity, index and relation ids, runs one build method per
 * entity to add its id, properties, type codes and flags, and turns the result into bytes. Those
 * bytes seed a BoxStoreBuilder, and the seven __INSTANCE objects are then registered on it, so
 * every name and id must agree in both places. The builder is returned unbuilt, leaving the caller
 * to open the store.
 */
package com.pelletia.library.api;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/** A factory to create BoxStore instances for ObjectBox. */
public class MyObjectBox {


  /**
   * Builds the model bytes handed to the store builder. Every entity id, property id and number
   * here must agree with the matching entity info class.
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The 11 and its number repeat the values given to LookVideoAdTheme, the highest entity id
    // here, which run from 1 to 11.
    modelBuilder.lastEntityId(11, 1315529611192683897L);
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(2, 230814706633571768L);
    // Entity ids used below are 1, 2, 3, 4, 8, 10 and 11, so ids 5 to 7 and 9 belong to no entity
    // built here.
    buildEntityConstellationInfo(modelBuilder);
    buildEntityLookVideoAdTheme(modelBuilder);
    buildEntityMemeContentBean(modelBuilder);
    buildEntityPatPhotoBean(modelBuilder);
    buildEntityTimers(modelBuilder);
    buildEntityTodoListBean(modelBuilder);
    buildEntityWidgetBean(modelBuilder);
    // The bytes returned here are the only model input BoxStoreBuilder receives in builder.
    return modelBuilder.build();
  }

  /**
   * Type codes follow the Property classes: 6 for long, 9 for String, 5 for int or Integer, 1 for
   * boolean.
   */
  private static void buildEntityConstellationInfo(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ConstellationInfo");
    // The lastPropertyId pair repeats the id and number of the property with the highest id, date at 18.
    entityBuilder.id(4, 5800726068906558026L).lastPropertyId(18, 8628749845646353139L);
    // This id is a plain int column (code 5); the key of ConstellationInfo is databaseId further
    // down, not this property.
    entityBuilder.property("id", 5).id(1, 4981956312152451433L);
    entityBuilder.property("constellation", 5).id(2, 1299863709874298146L);
    entityBuilder.property("busi_index", 9).id(3, 4443523694129709032L);
    entityBuilder.property("color", 9).id(4, 4399834337824570210L);
    entityBuilder.property("number", 5).id(5, 6922421557961072716L);
    entityBuilder.property("couple", 5).id(6, 3250704795539277515L);
    entityBuilder.property("all", 9).id(7, 375226020862751320L);
    entityBuilder.property("all_level", 5).id(8, 7151150051582395259L);
    entityBuilder.property("love", 9).id(9, 3967603570078160817L);
    entityBuilder.property("love_level", 5).id(10, 1561688537693960658L);
    entityBuilder.property("career", 9).id(11, 8721321064589558548L);
    entityBuilder.property("career_level", 5).id(12, 302397881638527854L);
    // .flags(1) sits on the property each entity declares as its ID property: databaseId here, id in
    // PatPhotoBean and localId in WidgetBean.
    entityBuilder.property("databaseId", 6).id(13, 6593004950259278847L).flags(1);
    entityBuilder.property("finance", 9).id(14, 8672137947614429196L);
    entityBuilder.property("finance_level", 5).id(15, 7515932255600984062L);
    entityBuilder.property("health_index", 5).id(16, 6888579979921330293L);
    entityBuilder.property("health", 9).id(17, 27103224892929697L);
    entityBuilder.property("date", 9).id(18, 8628749845646353139L);
    // Each build method ends with entityDone, and getModel calls the next one only after that.
    entityBuilder.entityDone();
  }

  private static void buildEntityLookVideoAdTheme(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LookVideoAdTheme");
    // The entity id 11 and its number must stay identical to the pair passed to lastEntityId in
    // getModel, since this is the highest entity id.
    entityBuilder.id(11, 1315529611192683897L).lastPropertyId(3, 7570040730775641294L);
    entityBuilder.property("databaseId", 6).id(1, 6887119330025160334L).flags(1);
    entityBuilder.property("id", 9).id(2, 3660512675801774699L);
    // Type code 6 makes time a long column, and its id 3 is also the one named in lastPropertyId
    // above.
    entityBuilder.property("time", 6).id(3, 7570040730775641294L);
    entityBuilder.entityDone();
  }

  private static void buildEntityMemeContentBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MemeContentBean");
    // 1 matches MemeContentBean_.__ENTITY_ID, and the lastPropertyId pair repeats the id 6 and number of type.
    entityBuilder.id(1, 8503149951193802982L).lastPropertyId(6, 659649367851161070L);
    entityBuilder.property("databaseId", 6).id(1, 7979485950092337618L).flags(1);
    entityBuilder.property("name", 9).id(2, 2580957776726763841L);
    entityBuilder.property("url", 9).id(3, 6577533198174070960L);
    entityBuilder.property("id", 9).id(4, 1409944265854678328L);
    entityBuilder.property("select", 1).id(5, 7354890663598538829L);
    // flags(2) sits only on type here, which is the one boxed Integer in MemeContentBean_, while
    // the other properties carry no such flag.
    entityBuilder.property("type", 5).id(6, 659649367851161070L).flags(2);
    entityBuilder.entityDone();
  }

  private static void buildEntityPatPhotoBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PatPhotoBean");
    entityBuilder.id(10, 1907478330882319478L).lastPropertyId(11, 4612985568258234313L);
    // Entity-level flags(1) is set only for PatPhotoBean, Timers and WidgetBean; the other four
    // entities leave it off.
    entityBuilder.flags(1);
    // Properties follow the declaration order of PatPhotoBean_ rather than id order, so photo_id
    // at 10 comes before id at 9.
    entityBuilder.property("photo_id", 5).id(10, 6079798967647605131L);
    // id is a long flagged as the key, matching PatPhotoBean_.id and the value
    // PatPhotoBeanCursor.put writes back with setId.
    entityBuilder.property("id", 6).id(9, 4811651653475899875L).flags(1);
    entityBuilder.property("s_uid", 5).id(2, 2722239961369703055L);
    entityBuilder.property("r_uid", 5).id(3, 5324970774677097932L);
    entityBuilder.property("type", 5).id(4, 5734262687628659004L);
    entityBuilder.property("src", 9).id(5, 6173926010052672069L);
    // cp is stored as a String column (code 9); PatPhotoBean_ maps it to HomeDataCp through
    // CpBeanConverter, and flags(2) marks it here.
    entityBuilder.property("cp", 9).id(6, 3571785560868375576L).flags(2);
    // end_time has id 11, the value repeated in lastPropertyId, while property ids 1, 7 and 8 are
    // absent from this entity.
    entityBuilder.property("end_time", 5).id(11, 4612985568258234313L);
    entityBuilder.entityDone();
  }

  private static void buildEntityTimers(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Timers");
    // lastPropertyId is 17, one above background_color at 16, so id 17 belongs to no property
    // listed below.
    entityBuilder.id(3, 1496414185763686758L).lastPropertyId(17, 5733035675698290951L);
    entityBuilder.flags(1);
    // bg_type and background_color come first though their ids are 15 and 16; the remaining
    // properties follow from id 1 upward.
    entityBuilder.property("bg_type", 5).id(15, 1215760917932643311L);
    entityBuilder.property("background_color", 9).id(16, 2293330255670916475L);
    entityBuilder.property("background", 9).id(1, 9092423737596094359L);
    entityBuilder.property("cate_id", 5).id(2, 6103348795270163259L);
    entityBuilder.property("cate_name", 9).id(3, 6548967261429251058L);
    entityBuilder.property("color", 9).id(4, 4086609913422142999L);
    entityBuilder.property("create_time", 9).id(5, 6267747265947693481L);
    entityBuilder.property("event_name", 9).id(6, 723703750789800146L);
    entityBuilder.property("event_time", 9).id(7, 7977285796319584215L);
    // This id is an ordinary int column that TimersCursor passes in a long slot of its middle
    // collect call; the key is databaseId.
    entityBuilder.property("id", 5).id(8, 7423215221067552536L);
    entityBuilder.property("time_unit", 5).id(9, 3005647142143654177L);
    entityBuilder.property("user_id", 5).id(10, 3705536087240396788L);
    // databaseId is the key that TimersCursor.put hands only to its final collect call and then
    // writes back with setDatabaseId.
    entityBuilder.property("databaseId", 6).id(11, 6104546747520211847L).flags(1);
    // Code 1 makes the three booleans isEdt, isDel and isLoc, which TimersCursor sends as 1 or 0.
    entityBuilder.property("isEdt", 1).id(12, 2631470118184727589L);
    entityBuilder.property("isDel", 1).id(13, 4730490728322898641L);
    entityBuilder.property("isLoc", 1).id(14, 2612579289979466549L);
    entityBuilder.entityDone();
  }

  private static void buildEntityTodoListBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("TodoListBean");
    entityBuilder.id(8, 315003845255863595L).lastPropertyId(4, 8935801702225508657L);
    entityBuilder.property("databaseId", 6).id(1, 209401863402752904L).flags(1);
    // list is declared with id 4 ahead of ids 2 and 3, and 4 is the highest id, so it is the one
    // repeated in lastPropertyId.
    entityBuilder.property("list", 9).id(4, 8935801702225508657L).flags(2);
    entityBuilder.property("isTomorrowGoon", 1).id(2, 5223122313472957010L);
    entityBuilder.property("isShowComDialog", 1).id(3, 2468286356238483627L);
    entityBuilder.entityDone();
  }

  private static void buildEntityWidgetBean(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("WidgetBean");
    // The lastPropertyId pair repeats match at 26, the highest id. Ids 16 to 18, 20, 21 and 23 belong to no
    // property listed below.
    entityBuilder.id(2, 5609384750388462554L).lastPropertyId(26, 3213743113628941578L);
    entityBuilder.flags(1);
    // localId, not an id property, is the key of WidgetBean, flagged with flags(1) like databaseId
    // elsewhere.
    entityBuilder.property("localId", 6).id(1, 6719874839652479203L).flags(1);
    entityBuilder.property("background", 9).id(2, 1893579492559911174L);
    entityBuilder.property("color", 9).id(3, 8418164447926980006L);
    entityBuilder.property("content", 9).id(4, 8458898508260055645L);
    entityBuilder.property("desc", 9).id(5, 6666323200130707118L);
    entityBuilder.property("userWidgetId", 5).id(6, 2285690268037595725L);
    entityBuilder.property("name", 9).id(7, 2936708052057365962L);
    entityBuilder.property("preview", 9).id(8, 709697191630514202L);
    entityBuilder.property("size", 5).id(9, 3907006690228235071L);
    entityBuilder.property("unit_id", 5).id(10, 6118526403405541166L);
    entityBuilder.property("appWidgetId", 5).id(11, 8241128566300713259L);
    entityBuilder.property("comp_id", 5).id(12, 1271339202097788064L);
    entityBuilder.property("bg_type", 5).id(13, 4365312326154053173L);
    entityBuilder.property("border_type", 5).id(14, 5726144637067853554L);
    entityBuilder.property("border", 9).id(15, 3088262642822321549L);
    // Besides match, animation_group is the only other WidgetBean property carrying flags(2); both
    // are String columns.
    entityBuilder.property("match", 9).id(26, 3213743113628941578L).flags(2);
    entityBuilder.property("animation_interval", 5).id(22, 6913840885292819708L);
    entityBuilder.property("groupIndex", 5).id(25, 6843368707002109523L);
    entityBuilder.property("animation_group", 9).id(24, 4720265481259704881L).flags(2);
    entityBuilder.property("style", 5).id(19, 5896617510423640098L);
    entityBuilder.entityDone();
  }

  /**
   * Every entity built in getModel needs its entity info registered here, and both lists cover the
   * same seven entities.
   */
  public static BoxStoreBuilder builder() {
    // getModel runs once per builder call, so each returned builder gets freshly built model
    // bytes.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    // Each line registers the info object whose __ENTITY_ID and property ids must equal those
    // given for the same entity name in getModel, for example 1 for MemeContentBean.
    builder.entity(ConstellationInfo_.__INSTANCE);
    builder.entity(LookVideoAdTheme_.__INSTANCE);
    builder.entity(MemeContentBean_.__INSTANCE);
    builder.entity(PatPhotoBean_.__INSTANCE);
    builder.entity(Timers_.__INSTANCE);
    builder.entity(TodoListBean_.__INSTANCE);
    builder.entity(WidgetBean_.__INSTANCE);
    // The caller opens the store from this builder, after any further settings it needs.
    return builder;
  }
}
