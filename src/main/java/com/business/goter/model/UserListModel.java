/*
 * Holds one user's list row as five strings (phone, email, name, balance and UserGbal), each with
 * a plain getter and setter. Balances stay text, so callers parse them before any arithmetic, and
 * unset fields read as null.
 */
package com.business.goter.model;

public class UserListModel {
    private String UserBal,UserName,Useremail,UserGbal,UsersPhno;

    public String getUsersPhno() {
        return UsersPhno;
    }

    public void setUsersPhno(String usersPhno) {
        UsersPhno = usersPhno;
    }

    public String getUseremail() {
        return Useremail;
    }

    public void setUseremail(String useremail) {
        Useremail = useremail;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserBal() {
        return UserBal;
    }

    public void setUserBal(String userBal) {
        UserBal = userBal;
    }

    public String getUserGbal() {
        return UserGbal;
    }

    public void setUserGbal(String userGbal) {
        UserGbal = userGbal;
    }
}
