/*
 * Holds one user's account record: identity and contact strings, storage figures, login time,
 * group lists and two nested beans for quota and backend capabilities. Apart from getNickName,
 * every member only stores or returns a field. getNickName picks which name to show, falling back
 * to the email when the user is logged in and the display name equals the account id.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.text.TextUtils;

import java.util.List;

public class GetUserListResp {

    /**
     * These five int counters default to 0 when never set. The class neither sums them nor relates
     * them to each other.
     */
    public int new_body;
    public int ups;
    public int dels;
    public int sors;
    public int downs;
    public String id;
    public String storageLocation;
    /**
     * lastLogin is stored as a long exactly as received, with no unit conversion here.
     */
    public long lastLogin;
    public String displayname;
    public String email;
    /**
     * quota and backendCapabilities stay null until set, so callers must check them before reading
     * their fields.
     */
    public QuotaBean quota;
    public String avator;
    public String address;
    public String phone;
    public String website;
    public String twitter;
    /**
     * clouduse, cloudcapacity and cloudavail are separate longs, and no method here checks how
     * they relate.
     */
    public long clouduse;
    public long cloudcapacity;
    public long cloudavail;
    public String language;
    public String locale;
    public String backend;
    public boolean enabled;
    public BackendCapabilitiesBean backendCapabilities;
    /**
     * setGroups keeps the caller's list reference, so edits to that list show through getGroups.
     */
    public List<String> groups;
    /**
     * The wildcard type lets a list of any element type be stored. Elements read back only as
     * Object, and nothing but null can be added through this reference.
     */
    public List<?> subadmin;

    public int getNew_body() {
        return new_body;
    }

    public void setNew_body(int new_body) {
        this.new_body = new_body;
    }

    public int getUps() {
        return ups;
    }

    public void setUps(int ups) {
        this.ups = ups;
    }

    public int getDels() {
        return dels;
    }

    public void setDels(int dels) {
        this.dels = dels;
    }

    public int getSors() {
        return sors;
    }

    public void setSors(int sors) {
        this.sors = sors;
    }

    public int getDowns() {
        return downs;
    }

    public void setDowns(int downs) {
        this.downs = downs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStorageLocation() {
        return storageLocation;
    }

    public void setStorageLocation(String storageLocation) {
        this.storageLocation = storageLocation;
    }

    public long getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public BackendCapabilitiesBean getBackendCapabilities() {
        return backendCapabilities;
    }

    public void setBackendCapabilities(BackendCapabilitiesBean backendCapabilities) {
        this.backendCapabilities = backendCapabilities;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getNickName(boolean logined) {
        // Only a logged-in caller can get the email. With logined false the result is always
        // displayname, even when that is null.
        if (logined) {
            // TextUtils.equals treats two nulls as equal, so a record with neither id nor
            // displayname but with an email still returns the email. For example, id and
            // displayname both u1 with a non-empty email returns the email, while a displayname of
            // Ann returns Ann.
            if (!TextUtils.isEmpty(email) && TextUtils.equals(getId(), getDisplayname())) {
                return email;
            } else {
                return getDisplayname();
            }
        } else {
            return getDisplayname();
        }

    }

    public void setDisplayname(String displayname) {
        this.displayname = displayname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public QuotaBean getQuota() {
        return quota;
    }

    public void setQuota(QuotaBean quota) {
        this.quota = quota;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public long getClouduse() {
        return clouduse;
    }

    public void setClouduse(long clouduse) {
        this.clouduse = clouduse;
    }

    public long getCloudcapacity() {
        return cloudcapacity;
    }

    public void setCloudcapacity(long cloudcapacity) {
        this.cloudcapacity = cloudcapacity;
    }

    public long getCloudavail() {
        return cloudavail;
    }

    public void setCloudavail(long cloudavail) {
        this.cloudavail = cloudavail;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getBackend() {
        return backend;
    }

    public void setBackend(String backend) {
        this.backend = backend;
    }

    public List<String> getGroups() {
        return groups;
    }

    public void setGroups(List<String> groups) {
        this.groups = groups;
    }

    public List<?> getSubadmin() {
        return subadmin;
    }

    public void setSubadmin(List<?> subadmin) {
        this.subadmin = subadmin;
    }

    /**
     * Both flags are primitives, so a missing capability reads as false.
     */
    public static class BackendCapabilitiesBean {

        public boolean setPassword;
        public boolean setDisplayName;

        public boolean isSetPassword() {
            return setPassword;
        }

        public void setSetPassword(boolean setPassword) {
            this.setPassword = setPassword;
        }

        public boolean isSetDisplayName() {
            return setDisplayName;
        }

        public void setSetDisplayName(boolean setDisplayName) {
            this.setDisplayName = setDisplayName;
        }
    }

    /**
     * free, used and total are longs stored as given, while relative and quota are Strings
     * returned without parsing.
     */
    public static class QuotaBean {

        public long free;
        public long used;
        public long total;
        public String relative;
        public String quota;

        public long getFree() {
            return free;
        }

        public void setFree(long free) {
            this.free = free;
        }

        public long getUsed() {
            return used;
        }

        public void setUsed(long used) {
            this.used = used;
        }

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public String getRelative() {
            return relative;
        }

        public void setRelative(String relative) {
            this.relative = relative;
        }

        public String getQuota() {
            return quota;
        }

        public void setQuota(String quota) {
            this.quota = quota;
        }
    }
}
