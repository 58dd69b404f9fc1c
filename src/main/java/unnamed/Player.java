package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * A multiplayer player, the body of user/register. The server gives the id and, until the player
 * picks one, a username.
 */
public final class Player extends GenericJson {

  /**
   * There is no setter, so the id is set only from the server's JSON.
   */
  @Key
  private String id;

  @Key
  private String username;

  @Key
  private String name;

  @Key
  private String surname;

  @Key
  private String email;

  @Key
  private String locale;

  @Key
  private Integer age;

  @Key
  private String country;

  @Key
  private String avatarUrl;

  @Key
  private String registrationId;

  /** "yyyy-MM-dd"; read for ad targeting. */
  @Key
  private String birthday;

  /** 0 male, 1 female. */
  @Key
  private Integer gender;

  public String getId() {
    return id;
  }

  public String getUsername() {
    return username;
  }

  /**
   * getUsername, getCode and getTitle all read username, so this changes all three.
   */
  public void setUsername(String username) {
    this.username = username;
  }

  /** The username, which the player edits as their code. */
  public String getCode() {
    return username;
  }

  /** The username, the first line of a player's row. */
  public String getTitle() {
    return username;
  }

  /** The name, the second line of a player's row. */
  public String getSubtitle() {
    return name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setLocale(String locale) {
    this.locale = locale;
  }

  public void setAge(Integer age) {
    this.age = age;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public String getImageUrl() {
    return avatarUrl;
  }

  public String getPhotoUrl() {
    return avatarUrl;
  }

  /**
   * Changes what getAvatarUrl, getImageUrl and getPhotoUrl return.
   */
  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public String getRegistrationId() {
    return registrationId;
  }

  public void setRegistrationId(String registrationId) {
    this.registrationId = registrationId;
  }

  /**
   * Returned as sent, without parsing; null when the server omits it.
   */
  public String getBirthday() {
    return birthday;
  }

  /**
   * Boxed, so it reads as null when the server sends no gender.
   */
  public Integer getGender() {
    return gender;
  }
}
