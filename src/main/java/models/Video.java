/*
 * Video record with public fields; being Serializable lets it travel as an Intent extra.
 */
package models;

import java.io.Serializable;

public class Video implements Serializable {
    public String title;
    public String description;
    public String imgUrl;
    public String publishedAt;
    public String videoId;
}
