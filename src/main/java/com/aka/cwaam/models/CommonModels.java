/*
 * Holds one fixed title, the model behind each recent-list row.
 */
package com.aka.cwaam.models;

public class CommonModels {
  private final String title;

  public CommonModels(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }
}
