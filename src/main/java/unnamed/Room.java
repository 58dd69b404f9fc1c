package unnamed;

public final class Room extends akr {

  @alp
  private java.lang.String id;

  @alp
  private Integer maxRoomsCount;

  public Room set(String fieldName, Object value) {
    return (Room) super.b(fieldName, value);
  }

  @Override
  public Room clone() {
    return (Room) super.c();
  }

}
