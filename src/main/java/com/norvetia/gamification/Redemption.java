/*
 * Holds one redemption entry that Gson decodes from the status response's data list. The
 * snake_case field names are the JSON keys, so renaming a field changes which key it reads.
 */
package com.norvetia.gamification;

public class Redemption {
  int redemption_type;
  int total_number;
  int number_left;
  String has_user_redeemed;

  public String getHas_user_redeemed() {
    return has_user_redeemed;
  }

  public int getNumber_left() {
    return number_left;
  }

  public int getTotal_number() {
    return total_number;
  }

  public int getType() {
    return redemption_type;
  }

  public void setHas_user_redeemed(String has_user_redeemed) {
    this.has_user_redeemed = has_user_redeemed;
  }

  public void setNumber_left(int number_left) {
    this.number_left = number_left;
  }

  public void setTotal_number(int total_number) {
    this.total_number = total_number;
  }

  public void setType(int type) {
    this.redemption_type = type;
  }
}
