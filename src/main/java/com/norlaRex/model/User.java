/*
 * Plain serializable holder of a user's id, profile link, picture URL, email and name.
 */
package com.norlaRex.model;

import java.io.Serializable;

public class User implements Serializable {
    public String id;
    public String public_profile;
    public String profile_picture_url;
    public String email;
    public String name;

    public User() {
    }

}
