package br.com.seltatia.connector.arquivos;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * VetorArquivoTransferencia
 *   Esta classe define objetos para manter
 * conjuntos de arquivos para transferencia.
 * O conjunto deve ser iterado usando os metodos definidos nesta classe.
 */

public class VetorArquivoTransferencia {

  private List<ArquivoTransferencia> arquivosTransferencia;
  private Iterator<ArquivoTransferencia> iteratorTransferencia;
  private String pathDestino;
  
  public VetorArquivoTransferencia(){
    arquivosTransferencia = new ArrayList<>();
  }
  
   /** Este metodo inicializa o vetor de arquivos antes da iteracao */ 
    public void inicializaTransferencia(){
       // Call this before recuperaProximoArquivo or ehFimTransferencia, or the iterator is null
       // and they throw NullPointerException. Calling it again restarts from the first file.
       iteratorTransferencia = arquivosTransferencia.iterator();
    }
                     
  /** Este metodo recupera o proximo arquivo na sequencia */   
  public ArquivoTransferencia recuperaProximoArquivo(){
    // Returns null once every file is read. Adding to the list from getArquivos after
    // inicializaTransferencia can make next throw ConcurrentModificationException.
    if(iteratorTransferencia.hasNext()){
      return(iteratorTransferencia.next());
    }
    return(null);
  }
  
  /** Este método verifica se processou todos os arquivos */
  public boolean ehFimTransferencia(){
    return(iteratorTransferencia.hasNext()==false);
  }
                    
  public List getArquivos(){
    return(arquivosTransferencia);
  }
          
  public String getPathDestino(){
    return(pathDestino);
  }
  
  public void setPathDestino(String pathDestino){
    this.pathDestino = pathDestino;
  }
}
