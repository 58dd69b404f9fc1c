package unnamed;

import android.os.Bundle;

import com.google.android.gms.games.request.GameRequest;

import java.util.ArrayList;

/**
 * Implementations decide which Bundle keys they read and how the list is built.
 */
public interface GameRequestParser
{
  ArrayList<GameRequest> parseRequests(Bundle bundle);
}
