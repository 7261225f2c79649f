package find.model;

//圈子的消息
public class CircleMessageBean {
}
