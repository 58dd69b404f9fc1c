// Stand-in for Play Services' GameRequest: a game request (type only).
package com.google.android.gms.games.request;

public interface GameRequest {
}
